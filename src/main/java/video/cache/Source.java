package video.cache;

/**
 * Abstraction for source of bytes (e.g. size, bytes, etc).
 */
public interface Source {

    /**
     * Returns total length of source.
     *
     * @throws ProxyCacheException if error occurs while calculating the length.
     */
    long length() throws ProxyCacheException;

    /**
     * Reads bytes from this source into the given buffer.
     *
     * @param buffer buffer the read bytes are written into.
     * @return number of bytes read from source.
     * @throws ProxyCacheException if error occurs while reading.
     */
    int read(byte[] buffer) throws ProxyCacheException;

    /**
     * Sets position in source from which data will be read. Next call of {@link #read(byte[])}
     * will start to read data from this offset.
     *
     * @param offset position in source.
     * @throws ProxyCacheException if error occurs while calling this method.
     */
    void seek(long offset) throws ProxyCacheException;

    /**
     * Closes this source.
     *
     * @throws ProxyCacheException if error occurs while closing source.
     */
    void close() throws ProxyCacheException;

}
