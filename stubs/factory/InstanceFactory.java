// Stand-in for the injector's factory: gives an instance.
package factory;

public interface InstanceFactory {
    Object get();
}
