/*
 * Keeps the user's cart state in static fields shared across the app. Both update methods do
 * nothing unless the user is logged in. Each starts an API load whose success handler refreshes
 * the cache and calls the optional CartCallBack. For the cart list, the handler also broadcasts
 * code 106 to three named screens.
 */
package com.daltetia.shoppingcar.util;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.apis.ApiMShopCartList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.shoppingcar.login.LoginHelper;

public class ShopCartUtils {
    public static MShoppingCartList mShoppingCartList;
    public static MShoppingCart mShoppingCart;
    public static int shopCartNum;
    /**
     * Store whose cart mShoppingCart points to; an empty storeId in updateShopCart keeps the
     * previous value.
     */
    public static String lastViewStoreId = "";

    public static void updateShopCart(final Context ctx, final String storeId, final CartCallBack callBack) {
        if (!LoginHelper.isLogin()) {
            return;
        }
        final ApiMShopCartList apiMShopCartList = ApisFactory.getApiMShopCartList();
        Runnable action = new Runnable() {
            @Override
            public void run() {
                // The method name passed to load is the same as the handler method below; keep the
                // two in step.
                apiMShopCartList.load(ctx, this, "MShopCartList");
            }

            public void MShopCartList(Son son) {
                // On an error or an empty build nothing is cached, no callback runs and no
                // broadcast is sent.
                if (son.getError() == 0&&son.getBuild()!=null){
                    mShoppingCartList = (MShoppingCartList) son.getBuild();
                    if (!TextUtils.isEmpty(storeId)) {
                        lastViewStoreId = storeId;
                    }
                    if (mShoppingCartList.cart.size()>0){
                        if (!TextUtils.isEmpty(lastViewStoreId)){
                            // Ends with mShoppingCart set to the first cart whose storeId matches,
                            // or null if none does.
                            for (MShoppingCart shoppingcart : mShoppingCartList.cart) {
                                if (shoppingcart.storeId.equals(lastViewStoreId)) {
                                    mShoppingCart = shoppingcart;
                                    break;
                                }
                                mShoppingCart = null;
                            }
                        }else {
                            mShoppingCart = null;
                        }
                    }else {
                        mShoppingCart = null;
                    }
                    if (callBack!=null){
                        callBack.onCartBack(son);
                    }
                    Frame.HANDLES.sentAll("FrgCxHome,FrgGoodsDetail,FrgStoreDetail",106,null);
                }
            }
        };
        action.run();
    }

    public static void updateShopCartNum(final Context ctx, final CartCallBack callBack) {
        if (!LoginHelper.isLogin()) {
            return;
        }
        Runnable action = new Runnable() {
            @Override
            public void run() {
                ApisFactory.getApiMShopCartNum().load(ctx, this, "MShopCartNum");
            }

            public void MShopCartNum(Son son) {
                if (son.getError() == 0&&son.getBuild()!=null){
                    // The count arrives as text in msg; Integer.valueOf throws
                    // NumberFormatException if it is not a whole number.
                    shopCartNum = Integer.valueOf(((MRet)son.getBuild()).msg);
                    if (callBack!=null)
                        callBack.onCartBack(son);
                }
            }
        };
        action.run();
    }
}
