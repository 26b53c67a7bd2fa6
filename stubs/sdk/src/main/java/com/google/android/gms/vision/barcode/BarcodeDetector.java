/*
 * Stand-in (stubs/sdk) for Mobile Vision's BarcodeDetector (the served play-services-vision
 * 19.0.0 copy is kept out of android-deps): the real detector is native code loaded from Google
 * Play services, which Robolectric lacks. This one reads the frame's grayscale plane with ZXing
 * and reports the barcode found as a served Barcode, its corners in frame pixels. The served
 * Detector, Frame and CameraSource stay as they are.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeDetector extends Detector<Barcode> {
    /** Mobile Vision's format bits and ZXing's formats, in the same order. */
    private static final int[] FORMATS = {Barcode.CODE_128, Barcode.CODE_39, Barcode.CODE_93,
            Barcode.CODABAR, Barcode.DATA_MATRIX, Barcode.EAN_13, Barcode.EAN_8, Barcode.ITF,
            Barcode.QR_CODE, Barcode.UPC_A, Barcode.UPC_E, Barcode.PDF417, Barcode.AZTEC};
    private static final BarcodeFormat[] ZXING_FORMATS = {BarcodeFormat.CODE_128,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
            BarcodeFormat.AZTEC};

    private final MultiFormatReader mReader = new MultiFormatReader();

    private BarcodeDetector(int formats) {
        List<BarcodeFormat> possible = new ArrayList<>();
        for (int i = 0; i < FORMATS.length; i++) {
            if (formats == Barcode.ALL_FORMATS || (formats & FORMATS[i]) != 0) {
                possible.add(ZXING_FORMATS[i]);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        mReader.setHints(hints);
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();
        byte[] luminance = new byte[width * height];
        ByteBuffer gray = frame.getGrayscaleImageData().duplicate();
        gray.rewind();
        gray.get(luminance);
        try {
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false))));
            // This stub reports at most one barcode per frame, always at key 0, whereas Mobile
            // Vision's detector can report several barcodes found in one frame.
            found.append(0, toBarcode(result));
        } catch (NotFoundException e) {
            // no barcode in this frame
        } finally {
            mReader.reset();
        }
        return found;
    }

    private static Barcode toBarcode(Result result) {
        Barcode barcode = new Barcode();
        for (int i = 0; i < ZXING_FORMATS.length; i++) {
            if (ZXING_FORMATS[i] == result.getBarcodeFormat()) {
                barcode.format = FORMATS[i];
            }
        }
        barcode.rawValue = result.getText();
        barcode.displayValue = result.getText();
        barcode.rawBytes = result.getRawBytes();
        // valueFormat is always TEXT in this stub, whereas Mobile Vision sorts a value into kinds
        // such as URL or EMAIL and fills the matching fields.
        barcode.valueFormat = Barcode.TEXT;
        ResultPoint[] points = result.getResultPoints();
        barcode.cornerPoints = new Point[points.length];
        for (int i = 0; i < points.length; i++) {
            barcode.cornerPoints[i] = new Point((int) points[i].getX(), (int) points[i].getY());
        }
        return barcode;
    }

    public static class Builder {
        private int mFormats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            mFormats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(mFormats);
        }
    }
}
