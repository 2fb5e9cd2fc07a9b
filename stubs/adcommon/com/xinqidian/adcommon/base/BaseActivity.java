// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
package com.xinqidian.adcommon.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xinqidian.adcommon.ad.StimulateAd;
import com.xinqidian.adcommon.bus.LiveDataBus;

/**
 * onCreate: initParam(); the layout of initContentView bound into binding; the view model of the
 * class's VM type argument, bound as variable initVariableId(); initData(); initViewObservable().
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private AlertDialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(BaseViewModel.viewModelClassOf(getClass(), BaseActivity.class));
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.uiEvent.observe(this, new Observer<BaseViewModel.UiEvent>() {
            @Override
            public void onChanged(BaseViewModel.UiEvent event) {
                if (event == null || event.handled) {
                    return;
                }
                event.handled = true;
                if (event.clz == null) {
                    finish();
                    return;
                }
                Intent intent = new Intent(BaseActivity.this, event.clz);
                if (event.bundle != null) {
                    intent.putExtras(event.bundle);
                }
                startActivity(intent);
            }
        });
        LiveDataBus.get().with("LOGIN_STATE", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loginState) {
                setLoginState(loginState);
            }
        });
        initData();
        initViewObservable();
    }

    public void initParam() {
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Shows a loading dialog with the text (one per screen; a second call changes its text).
     */
    public void showDialog(String title) {
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(this).setMessage(title).create();
        } else {
            loadingDialog.setMessage(title);
        }
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Rewarded-ad hook: whether the screen uses the rewarded ad.
     */
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    /**
     * Rewarded-ad hook: called when the ad has been watched and closed.
     */
    public void onStimulateSuccessDissmissCall() {
    }

    /**
     * Shows the rewarded ad (the placeholder stand-in); closing it calls
     * onStimulateSuccessDissmissCall().
     */
    public void showStimulateAd() {
        StimulateAd.show(this, new Runnable() {
            @Override
            public void run() {
                onStimulateSuccessDissmissCall();
            }
        });
    }

    /**
     * Called on every sign-in (true) and sign-out (false).
     */
    public void setLoginState(boolean loginState) {
    }
}
