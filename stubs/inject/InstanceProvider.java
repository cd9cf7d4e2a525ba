// Stand-in for the injector's provider: gives an instance (here the Context).
package inject;

public interface InstanceProvider {
    Object get();
}
