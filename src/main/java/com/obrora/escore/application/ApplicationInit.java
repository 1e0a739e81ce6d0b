/*
 * Implements ARouter's IProvider by storing the Context passed to init, which the framework calls
 * when it creates the provider.
 */
package com.obrora.escore.application;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public class ApplicationInit implements IProvider {
    Context application;

    @Override
    public void init(Context context) {
        this.application = context;
    }
}
