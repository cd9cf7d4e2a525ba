package app.wrapper;

import menu.MenuModel;
import menu.PresenterCallback;

/**
 * Presents a menu and hands its close and submenu events on to the callback, which may be null.
 */
public class MenuBarPresenter {
    public final MenuModel menu;
    /**
     * Not final: the callback can be replaced or set to null after construction.
     */
    public PresenterCallback callback;

    public MenuBarPresenter(MenuModel menu, PresenterCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
