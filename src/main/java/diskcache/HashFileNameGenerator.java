/*
 * Builds local file names from the hash of an address, keeping a short extension found after the
 * last slash.
 */
package diskcache;

import android.text.TextUtils;

import video.cache.HashUtil;

public class HashFileNameGenerator implements FileNameGenerator {

    /**
     * 由地址的哈希值加扩展名生成本地文件名称
     * @param imageUrl 文件地址
     */
    @Override
    public String generate(String imageUrl) {
        String extension = extractExtension(imageUrl);
        String name = HashUtil.computeHash(imageUrl);
        // An empty extension, as for "a/b.", gives the bare hash with no dot.
        return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
    }

    /**扩展名的最大长度*/
    public static final int maxExtensionLength = 4;

    public final String extractExtension(String imageUrl) {
        String extension = "";
        int dotIndex = imageUrl.lastIndexOf('.');
        int slashIndex = imageUrl.lastIndexOf('/');
        // The dot must follow the last slash and leave at most 4 characters after it: "a/b.jpeg"
        // (length 8, dot at 3, 3+6>8) yields "jpeg", while "a/b.mpeg4" (length 9) yields none.
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + maxExtensionLength > imageUrl.length()) {
            extension = imageUrl.substring(dotIndex + 1, imageUrl.length());
        }
        return extension;
    }
}
