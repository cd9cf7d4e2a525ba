// Stand-in for the support library's submenu: opened from an item of its parent menu.
package menu;

public class SubMenuModel extends MenuModel {
    public final Object item;
    private final MenuModel parent;

    public SubMenuModel(MenuModel parent, Object item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parent.getRootMenu();
    }
}
