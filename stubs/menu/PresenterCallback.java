// Stand-in for the support library's menu presenter callback: told a menu closed or a submenu opened.
package menu;

public interface PresenterCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuModel menu);
}
