/*
 * Shrinks images so that neither side exceeds MAX_SIZE, re-encodes them as JPEG at QUALITY, writes
 * the result to a new temporary file in the picture directory, and returns the path together with
 * the Base64 of the bytes. The file-path route scales through SystemUtil.revitionImageSize; the
 * byte-array route scales by power-of-two sampling. Both routes pass through compress and
 * saveCompressFile.
 */
package cn.com.pridenia.evaluation.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与 Base64：上传前把图片缩到长边不超过 MAX_SIZE，再存为 JPEG
 */
public class BitmapUtil {

    //压缩后宽、高的上限（px）
    private static final int MAX_SIZE = 1280;
    //JPEG 质量
    private static final int QUALITY = 80;

    /**
     * Base64（不换行，可直接放进 js 字符串）
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 压缩图片文件，返回 JPEG 数据；读不出图片时返回 null
     */
    public static byte[] getCompressByteArray(String filePath) {
        Bitmap bitmap = null;
        try {
            // If this throws IOException, bitmap stays null, compress returns null, and the caller
            // receives null.
            bitmap = SystemUtil.revitionImageSize(filePath, MAX_SIZE, MAX_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compress(bitmap);
    }

    /**
     * 压缩图片文件并存到图片目录，返回 {压缩后的文件路径, 其 Base64}；读不出图片时返回 {原路径, ""}
     */
    public static String[] getImageCompressFilePathAndBase64(String filePath) {
        // When the file cannot be read, compress gives null, and saveCompressFile returns the
        // original filePath with an empty Base64.
        return saveCompressFile(getCompressByteArray(filePath), filePath);
    }

    /**
     * 压缩图片数据并存到图片目录，返回 {压缩后的文件路径, 其 Base64}；解不出图片时返回 {null, ""}
     */
    public static String[] getImageCompressFilePathAndBase64(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call fills only outWidth and outHeight and allocates
        // no pixels. data must be non-null.
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = 1;
        // Doubles the sample size until both sides fit. For example, 4000x3000 becomes 2000x1500
        // (still too big) and then 1000x750 at sampleSize 4. Because of integer division, 2600
        // needs 4 because 1300 is over the limit. If the bounds cannot be read, BitmapFactory
        // reports -1, so the loop ends at 1.
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return saveCompressFile(compress(bitmap), null);
    }

    private static byte[] compress(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, baos);
        return baos.toByteArray();
    }

    private static String[] saveCompressFile(byte[] data, String sourcePath) {
        if (data == null) {
            // sourcePath is null on the byte-array route, so a failed decode there returns {null,
            // ""}.
            return new String[]{sourcePath, ""};
        }
        try {
            File dir = new File(MediaStorageUtil.getPicString());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // 同一毫秒内可能压缩多张，用临时文件名保证不重名
            File file = File.createTempFile("compress_", ".jpg", dir);
            FileOutputStream out = new FileOutputStream(file);
            // The finally block closes the stream even when write throws; that IOException then
            // reaches the outer catch.
            try {
                out.write(data);
            } finally {
                out.close();
            }
            return new String[]{file.getAbsolutePath(), encode(data)};
        } catch (IOException e) {
            e.printStackTrace();
            // When the directory or the file cannot be created or written, the returned path is
            // still the source (possibly null), while the Base64 is of the compressed bytes.
            return new String[]{sourcePath, encode(data)};
        }
    }
}
