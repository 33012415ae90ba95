/*
 * Click handler for a product row that passes the product, and the position captured when the
 * listener was made, to the owning adapter's productClickHandler.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import iap.Product;

public final class ProductClickListener implements View.OnClickListener
{
    public final    ProductAdapter owner;
    public final Product  product;
    public final int position;

    public ProductClickListener(ProductAdapter owner, Product product, int position)
    {
        this.owner = owner;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        ProductAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Product product = this.product;
        Intrinsics.checkNotNullParameter(product, "$product");
        // The position is the bind-time value, so it is not updated if the row moves before the
        // click.
        owner.productClickHandler.handle(product, this.position);
    }
}
