// Stand-in for the WebView support library's message port boundary: the interface that a proxy takes.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
