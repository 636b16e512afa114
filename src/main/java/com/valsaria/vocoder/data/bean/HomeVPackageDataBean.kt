package com.valsaria.vocoder.data.bean

//语音包列表 主界面视图
data class HomeVPackageDataBean(
    var content: MutableList<HomeItemVPBean>,
    var totalNum: Int
)
