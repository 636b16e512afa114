package com.welsalia.topon;

/** Maps no layout: see com.welsalia.base.DataBinderMapperImpl. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
