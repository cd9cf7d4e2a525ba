// Stand-in for a dependency provider: ValueSource under the injector's name.
package inject;

public interface Provider extends app.work.ValueSource {
}
