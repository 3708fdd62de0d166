/*
 * Sets the fragment's networkApiInterface field from a Dagger Provider. injectMembers calls get()
 * on each call, so each fragment receives whatever the provider returns at that moment. The static
 * setter assigns the field from another class, so the field must not be private.
 */
package com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditQuantityDetailFragment_MembersInjector implements MembersInjector<EditQuantityDetailFragment> {
    private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

    public EditQuantityDetailFragment_MembersInjector(Provider<NetworkApiInterface> networkApiInterfaceProvider) {
        this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    }

    public static MembersInjector<EditQuantityDetailFragment> create(Provider<NetworkApiInterface> networkApiInterfaceProvider) {
        return new EditQuantityDetailFragment_MembersInjector(networkApiInterfaceProvider);
    }

    @Override
    public void injectMembers(EditQuantityDetailFragment instance) {
        injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    }

    public static void injectNetworkApiInterface(EditQuantityDetailFragment instance, NetworkApiInterface networkApiInterface) {
        instance.networkApiInterface = networkApiInterface;
    }
}
