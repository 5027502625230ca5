// Stand-in for Doodle: the drawing surface as the callbacks see it, with its pen size.
package cn.hzw.doodle;

public interface DoodleCanvas {

    /** Pen width, in pixels of the board image. */
    void setSize(float size);

    /** One dp on screen, in pixels of the board image, as a unit for pen sizes. */
    float getUnitSize();
}
