/*
 * Six activity levels, ordered from least to most active, each with a Chinese description, a
 * frequency subtitle and a multiplier rising from 1.2 to 1.9.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class WorkoutLevel(val desc: String, val subtitle: String, val coefficient: Double) {
    LEVEL1("坐式生活形态，如：静卧、久坐、看电视", "几乎不运动", 1.2),
    LEVEL2("不太费力的基本活动，如：开车、烹饪、散步", "每周运动1-3次", 1.375),
    LEVEL3("呼吸及心跳些微加快，如：扫地、拖地、逛街、健走", "每周运动4-5次", 1.465),
    LEVEL4("呼吸及心跳快速且大量流汗，如：打球、骑自行车、有氧运动、游泳、登山", "每天运动或每周高强度运动3-4次", 1.55),
    LEVEL5("长时间耗费体力，如：长跑、运动训练、竞赛性运动", "每周高强度运动6-7次", 1.725),
    LEVEL6("长时间耗费体力，如：长跑、运动训练、竞赛性运动", "每天非常高强度运动或体力劳动工作", 1.9)
}
