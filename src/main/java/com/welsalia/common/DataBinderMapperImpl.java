package com.welsalia.common;

/** Maps no layout: see com.welsalia.base.DataBinderMapperImpl. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
