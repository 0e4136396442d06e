// Stand-in for the Qiniu short-video SDK's edit settings: source and output file (the source is always kept).
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    String source, dest;

    public void setSourceFilepath(String path) {
        source = path;
    }

    public void setDestFilepath(String path) {
        dest = path;
    }

    public void setKeepOriginFile(boolean keep) {
    }
}
