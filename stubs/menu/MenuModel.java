// Stand-in for the support library's menu: it is its own root and can be closed.
package menu;

import android.util.Log;

public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
        Log.i("MenuModel", "closed " + this);
    }
}
