package cn.torsavik.magiccameralib.camera;

/**
 * Width x height of a camera preview or picture, in pixels. Sizes order by area, so a descending
 * sort puts the largest resolution first.
 */
public class Size implements Comparable<Size> {
    private final int mWidth;
    private final int mHeight;

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public int compareTo(Size another) {
        // long product: 8000x6000 sensors stay far from overflow either way, but the sign must
        // never flip
        long diff = (long) mWidth * mHeight - (long) another.mWidth * another.mHeight;
        return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Size)) {
            return false;
        }
        Size size = (Size) o;
        return mWidth == size.mWidth && mHeight == size.mHeight;
    }

    @Override
    public int hashCode() {
        // Rotates width so that WxH and HxW hash differently.
        return mHeight ^ ((mWidth << (Integer.SIZE / 2)) | (mWidth >>> (Integer.SIZE / 2)));
    }

    @Override
    public String toString() {
        return mWidth + "x" + mHeight;
    }
}
