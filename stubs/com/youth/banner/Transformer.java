// Stand-in for Banner 1.4: the page change animations; Default is the pager's own slide.
package com.youth.banner;

public enum Transformer {
    Default
}
