/*
 * Classifies scanned barcode results and builds stored entities from them. A QrResult from the
 * scanner library is mapped to a zxing-style Result by convertToResult and handed to
 * ResultParser.parseResult, and resultTypeConvert maps the ParsedResult's type to a ResultType.
 * getResultType, getParseResult and generateResultEntity each run that same chain on every call.
 * generateResultEntity then attaches a type-specific ExtraInfoBean that wraps the parsed result.
 * The instance predicates look only at the text pattern or the format code, apart from the parser,
 * and covertToInnerFormat maps zxing formats back to the scanner library's enum.
 */
package com.obrora.escore.model.qrcode;

import android.util.Pair;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.obrora.escore.model.qrcode.bean.BookInfoBean;
import com.obrora.escore.model.qrcode.bean.EMailInfoBean;
import com.obrora.escore.model.qrcode.bean.ProductInfoBean;
import com.obrora.escore.model.qrcode.bean.TelInfoBean;
import com.obrora.escore.model.qrcode.bean.VCardInfoBean;
import com.obrora.escore.model.qrcode.bean.WifiInfoBean;
import com.obrora.escore.model.qrcode.zxing.result.AddressBookParsedResult;
import com.obrora.escore.model.qrcode.zxing.result.EmailAddressParsedResult;
import com.obrora.escore.model.qrcode.zxing.result.ISBNParsedResult;
import com.obrora.escore.model.qrcode.zxing.result.ParsedResult;
import com.obrora.escore.model.qrcode.zxing.result.ProductParsedResult;
import com.obrora.escore.model.qrcode.zxing.result.Result;
import com.obrora.escore.model.qrcode.zxing.result.ResultParser;
import com.obrora.escore.model.qrcode.zxing.result.TelParsedResult;
import com.obrora.escore.model.qrcode.zxing.result.WifiParsedResult;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;
import com.obrora.pscannerlib.qrcode.QrResult;

/**
 * 检测扫描二维码结果的类型
 */

public class ResultTypeDetector {

    /**
     * 是否是链接
     */
    public boolean isWebsite(QrResult result){
        // matches() requires the whole result text to fit Patterns.WEB_URL; URLUtil.isValidUrl is
        // a second check for text the pattern rejects, and either one passing is enough.
        if( Patterns.WEB_URL.matcher(result.resultText).matches()
                || URLUtil.isValidUrl(result.resultText)){
            return true;
        }
        return false;

    }

    /**
     * Returns true for every input, so any result counts as text.
     */
    public boolean isText(QrResult result){
        return true;
    }

    /**
     * 是否是商品
     */
    public boolean isGoods(QrResult result){
        // Compares the raw integer format code; only EAN-13 counts, so EAN-8 or UPC codes give
        // false.
        return result.resultFormat == BarcodeFormat.EAN_13.value;
    }


    /**
     * 是否是快递
     * 1D -> code 39 code 128
     */
    public boolean isExpress(QrResult result){

        // True only for the two one-dimensional formats Code 39 and Code 128, whatever the text.
        return result.resultFormat == BarcodeFormat.CODE_39.value ||
                result.resultFormat == BarcodeFormat.CODE_128.value;
    }

    /**
     * 是否是电话
     */
    public boolean isPhoneNum(QrResult result){
        // The whole text must fit Patterns.PHONE; a number embedded in other text gives false.
        if(Patterns.PHONE.matcher(result.resultText).matches()){
            return true;
        }
        return false;
    }

    /**
     * Builds a Result from the scan text and format so the zxing-style parsers can run on it.
     * fromInteger first turns the integer format code into the library enum, which is then matched
     * name by name to the zxing enum; AZTEC is the starting value and stays for any constant with
     * no case. For example, a QrResult whose resultFormat equals BarcodeFormat.EAN_13.value yields
     * a Result with format EAN_13.
     */
    static Result convertToResult(QrResult qrResult){
        com.google.zxing.BarcodeFormat format = com.google.zxing.BarcodeFormat.AZTEC;
        BarcodeFormat innerFormat = BarcodeFormat.fromInteger(qrResult.resultFormat);
        switch(innerFormat){
            case AZTEC:
                format = com.google.zxing.BarcodeFormat.AZTEC;
                break;
            case CODABAR:
                format = com.google.zxing.BarcodeFormat.CODABAR;
                break;
            case CODE_128:
                format = com.google.zxing.BarcodeFormat.CODE_128;
                break;
            case CODE_39:
                format = com.google.zxing.BarcodeFormat.CODE_39;
                break;
            case CODE_93:
                format = com.google.zxing.BarcodeFormat.CODE_93;
                break;
            case DATA_MATRIX:
                format = com.google.zxing.BarcodeFormat.DATA_MATRIX;
                break;
            case EAN_13:
                format = com.google.zxing.BarcodeFormat.EAN_13;
                break;
            case EAN_8:
                format = com.google.zxing.BarcodeFormat.EAN_8;
                break;
            case ITF:
                format = com.google.zxing.BarcodeFormat.ITF;
                break;
            case MAXICODE:
                format = com.google.zxing.BarcodeFormat.MAXICODE;
                break;
            case PDF_417:
                format = com.google.zxing.BarcodeFormat.PDF_417;
                break;
            case QR_CODE:
                format = com.google.zxing.BarcodeFormat.QR_CODE;
                break;
            case RSS_14:
                format = com.google.zxing.BarcodeFormat.RSS_14;
                break;
            case RSS_EXPANDED:
                format = com.google.zxing.BarcodeFormat.RSS_EXPANDED;
                break;
            case UPC_A:
                format = com.google.zxing.BarcodeFormat.UPC_A;
                break;
            case UPC_E:
                format = com.google.zxing.BarcodeFormat.UPC_E;
                break;
            case UPC_EAN_EXTENSION:
                format = com.google.zxing.BarcodeFormat.UPC_EAN_EXTENSION;
                break;

        }
        // The second constructor argument is passed as null; only the text and the format are
        // carried over.
        return new Result(qrResult.resultText,null,format);
    }

    /**
     * Maps the parser's result type to the app's ResultType. RT_TEXT is the starting value, so any
     * parsed type without a case, for example plain text, ends up as RT_TEXT.
     */
    static ResultType resultTypeConvert(ParsedResult result){
        ResultType resultType = ResultType.RT_TEXT;
        switch (result.getType()){
            case TEL:
                resultType = ResultType.RT_PHONENUM;
                break;
            case URI:
                resultType = ResultType.RT_LINK;
                break;
            case ISBN:
                resultType = ResultType.RT_BOOK;
                break;
            case WIFI:
                resultType = ResultType.RT_WIFI;
                break;
            case PRODUCT:
                resultType = ResultType.RT_GOODS;
                break;
            case ADDRESSBOOK:
                resultType = ResultType.RT_VCARD;
                break;
            case EMAIL_ADDRESS:
                resultType = ResultType.RT_EMAIL;
                break;

        }
        return resultType;
    }

    /**
     * Runs the full chain but returns only the type and drops the ParsedResult, so callers that
     * also need it should use getParseResult rather than parsing twice.
     */
    public static ResultType getResultType(QrResult result){
        return resultTypeConvert(ResultParser.parseResult(convertToResult(result)));
    }

    /**
     * Same chain as getResultType, but keeps the ParsedResult alongside the type so
     * generateResultEntity can build its extra bean without parsing again.
     */
    public static Pair<ResultType,ParsedResult> getParseResult(QrResult result){
        ParsedResult parsedResult = ResultParser.parseResult(convertToResult(result));
        ResultType resultType = resultTypeConvert(parsedResult);
        return new Pair<ResultType, ParsedResult>(resultType,parsedResult);
    }

    /**
     * Creates the entity from the raw text, the derived type and the integer format, then attaches
     * an extra bean for six of the types. Each case checks the ParsedResult's class before
     * casting, so a parsed object of a different class leaves the entity without a bean instead of
     * throwing ClassCastException. Types without a case, such as RT_LINK and RT_TEXT, get no bean
     * here.
     */
    public static QrCodeResultEntity generateResultEntity(QrResult result){
        Pair<ResultType,ParsedResult> parseResult = getParseResult(result);
        QrCodeResultEntity entity = QrCodeResultEntity.newEntity(result.resultText,parseResult.first,result.resultFormat);
        switch (entity.resultType){
            case RT_BOOK:
                if(parseResult.second instanceof ISBNParsedResult){
                    entity.setExtraInfoBean(new BookInfoBean(entity,(ISBNParsedResult)parseResult.second));
                }
                break;
            case RT_EMAIL:
                if(parseResult.second instanceof EmailAddressParsedResult){
                    entity.setExtraInfoBean(new EMailInfoBean(entity,(EmailAddressParsedResult)parseResult.second));
                }
                break;
            case RT_GOODS:
                if(parseResult.second instanceof ProductParsedResult){
                    entity.setExtraInfoBean(new ProductInfoBean(entity,(ProductParsedResult)parseResult.second));
                }
                break;
            case RT_PHONENUM:
                if(parseResult.second instanceof TelParsedResult){
                    entity.setExtraInfoBean(new TelInfoBean(entity,(TelParsedResult)parseResult.second));
                }
                break;
            case RT_VCARD:
                if(parseResult.second instanceof AddressBookParsedResult){
                    entity.setExtraInfoBean(new VCardInfoBean(entity,(AddressBookParsedResult)parseResult.second));
                }
                break;
            case RT_WIFI:
                if(parseResult.second instanceof WifiParsedResult){
                    entity.setExtraInfoBean(new WifiInfoBean(entity,(WifiParsedResult)parseResult.second));
                }
                break;
        }
        return entity;
    }


    /**
     * Reverse of the mapping in convertToResult, from zxing's enum to the scanner library's.
     * QR_CODE is the starting value, so any zxing format without a case comes back as QR_CODE.
     */
    public static BarcodeFormat covertToInnerFormat(com.google.zxing.BarcodeFormat format){
        BarcodeFormat innerFormat = BarcodeFormat.QR_CODE;
        switch(format){
            case AZTEC:
                innerFormat = BarcodeFormat.AZTEC;
                break;
            case CODABAR:
                innerFormat = BarcodeFormat.CODABAR;
                break;
            case CODE_128:
                innerFormat = BarcodeFormat.CODE_128;
                break;
            case CODE_39:
                innerFormat = BarcodeFormat.CODE_39;
                break;
            case CODE_93:
                innerFormat = BarcodeFormat.CODE_93;
                break;
            case DATA_MATRIX:
                innerFormat = BarcodeFormat.DATA_MATRIX;
                break;
            case EAN_13:
                innerFormat = BarcodeFormat.EAN_13;
                break;
            case EAN_8:
                innerFormat = BarcodeFormat.EAN_8;
                break;
            case ITF:
                innerFormat = BarcodeFormat.ITF;
                break;
            case MAXICODE:
                innerFormat = BarcodeFormat.MAXICODE;
                break;
            case PDF_417:
                innerFormat = BarcodeFormat.PDF_417;
                break;
            case QR_CODE:
                innerFormat = BarcodeFormat.QR_CODE;
                break;
            case RSS_14:
                innerFormat = BarcodeFormat.RSS_14;
                break;
            case RSS_EXPANDED:
                innerFormat = BarcodeFormat.RSS_EXPANDED;
                break;
            case UPC_A:
                innerFormat = BarcodeFormat.UPC_A;
                break;
            case UPC_E:
                innerFormat = BarcodeFormat.UPC_E;
                break;
            case UPC_EAN_EXTENSION:
                innerFormat = BarcodeFormat.UPC_EAN_EXTENSION;
                break;
        }
        return innerFormat;
    }
}
