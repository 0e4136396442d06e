// Stand-in for Luban's filter: apply(path) says whether that image is compressed (false keeps it as is).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
