// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
package com.xinqidian.adcommon.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * startActivity and finish are carried out by the screen that owns the view model (BaseActivity
 * or BaseFragment), which observes uiEvent.
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * Closes the screen.
     */
    public BindingCommand<Void> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    final MutableLiveData<UiEvent> uiEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uiEvent.setValue(new UiEvent(clz, bundle));
    }

    public void finish() {
        uiEvent.setValue(new UiEvent(null, null));
    }

    /**
     * A screen change for the owner: start clz with bundle, or finish when clz is null. handled
     * keeps an owner that observes again (a recreated screen) from repeating it.
     */
    static final class UiEvent {
        final Class<?> clz;
        final Bundle bundle;
        boolean handled;

        UiEvent(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }

    /**
     * The view model class that the screen class names as its type argument, looked up through
     * its superclasses below base; BaseViewModel when none is named.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> viewModelClassOf(Class<?> screen, Class<?> base) {
        for (Class<?> c = screen; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<? extends BaseViewModel>) argument;
                    }
                }
            }
        }
        return BaseViewModel.class;
    }
}
