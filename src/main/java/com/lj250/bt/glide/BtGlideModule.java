/*
 * Empty AppGlideModule subclass that adds no registry or option changes of its own.
 */
package com.lj250.bt.glide;

public final class BtGlideModule extends com.bumptech.glide.module.AppGlideModule {

}
