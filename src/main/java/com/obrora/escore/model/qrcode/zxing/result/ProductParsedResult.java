package com.obrora.escore.model.qrcode.zxing.result;

import com.google.zxing.client.result.ParsedResultType;

/**
 * A product code (UPC / EAN). The normalized id is the code as EAN-13 or EAN-8 digits; when none
 * is given it is the product id itself.
 */
public final class ProductParsedResult extends ParsedResult {
    private final String productID;
    private final String normalizedProductID;

    public ProductParsedResult(String productID) {
        this(productID, productID);
    }

    public ProductParsedResult(String productID, String normalizedProductID) {
        super(ParsedResultType.PRODUCT);
        this.productID = productID;
        this.normalizedProductID = normalizedProductID;
    }

    public String getProductID() {
        return productID;
    }

    public String getNormalizedProductID() {
        return normalizedProductID;
    }

    @Override
    public String getDisplayResult() {
        return productID;
    }
}
