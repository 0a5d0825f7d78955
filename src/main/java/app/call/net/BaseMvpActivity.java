package app.call.net;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A wallet-module screen whose work is done by a presenter (createPresenter), made before the
 * screen's layout and released when the screen goes.
 */
public abstract class BaseMvpActivity<P extends BasePresenter<?>, B extends ViewDataBinding> extends BaseWalletActivity<B> {
    public P presenter;

    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}
