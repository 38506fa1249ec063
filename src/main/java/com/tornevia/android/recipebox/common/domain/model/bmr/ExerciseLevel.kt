/*
 * Fixed set of activity levels, each with display text and the multiplier Tdee applies to BMR.
 */
package com.tornevia.android.recipebox.common.domain.model.bmr

sealed class ExerciseLevel(val desc: String, val subtitle: String, val coefficient: Double) {
    object Level1 : ExerciseLevel("坐式生活形态，如：静卧、久坐、看电视", "几乎不运动", 1.2)
    object Level2 : ExerciseLevel("不太费力的基本活动，如：开车、烹饪、散步", "每周运动1-3次", 1.375)
    object Level3 : ExerciseLevel("呼吸及心跳些微加快，如：扫地、拖地、逛街、健走", "每周运动4-5次", 1.465)
    object Level4 : ExerciseLevel("呼吸及心跳快速且大量流汗，如：打球、骑自行车、有氧运动、游泳、登山", "每天运动或每周高强度运动3-4次", 1.55)
    object Level5 : ExerciseLevel("长时间耗费体力，如：长跑、运动训练、竞赛性运动", "每周高强度运动6-7次", 1.725)
    /**
     * Shares Level5's description; only subtitle and coefficient differ.
     */
    object Level6 : ExerciseLevel("长时间耗费体力，如：长跑、运动训练、竞赛性运动", "每天非常高强度运动或体力劳动工作", 1.9)
}
