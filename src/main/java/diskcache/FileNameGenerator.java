/*
 * Maps a file address to a local file name string.
 */
package diskcache;

public interface FileNameGenerator {

    String generate(String url);
}
