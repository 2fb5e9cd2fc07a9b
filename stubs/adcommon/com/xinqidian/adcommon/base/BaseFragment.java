// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
package com.xinqidian.adcommon.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xinqidian.adcommon.ad.StimulateAd;
import com.xinqidian.adcommon.bus.LiveDataBus;

/**
 * onCreate: initParam() (context and activity usable). onCreateView: the layout of
 * initContentView bound into binding. onViewCreated: the view model of the class's VM type
 * argument, bound as variable initVariableId(); initData(); initViewObservable().
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private AlertDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(BaseViewModel.viewModelClassOf(getClass(), BaseFragment.class));
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.uiEvent.observe(getViewLifecycleOwner(), new Observer<BaseViewModel.UiEvent>() {
            @Override
            public void onChanged(BaseViewModel.UiEvent event) {
                if (event == null || event.handled) {
                    return;
                }
                event.handled = true;
                if (event.clz == null) {
                    requireActivity().finish();
                    return;
                }
                Intent intent = new Intent(getContext(), event.clz);
                if (event.bundle != null) {
                    intent.putExtras(event.bundle);
                }
                startActivity(intent);
            }
        });
        LiveDataBus.get().with("LOGIN_STATE", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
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

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Shows a loading dialog with the text (one per fragment; a second call changes its text).
     */
    public void showDialog(String title) {
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(requireActivity()).setMessage(title).create();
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
        StimulateAd.show(requireActivity(), new Runnable() {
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
