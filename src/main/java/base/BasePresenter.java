package base;

/**
 * What every screen presenter offers its activity: BaseMvpActivity calls onDestroy when the screen
 * goes away.
 */
public interface BasePresenter {
    void onDestroy();
}
