// Stand-in for an injected source: a plain token held by its user.
package source;

public interface Source {
}
