package com.tornevia.android.recipebox.common.presentation.model

/**
 * 每日营养统计数据
 */
data class UiDailyStatistic(
    val auto: Boolean = true, // 是否自动计算摄取热量、TEE
    val targetEnergy: Int = 0, // 目标 Kcal
    val actualEnergy: Int = 0, // 摄取 kcal
    val sportEnergy: Int = 0, // 运动消耗的 kcal
    val protein: Int = 0, // 摄取蛋白质 g
    val proteinPercent: Int = 0,
    val fat: Int = 0, // 摄取脂肪 g
    val fatPercent: Int = 0,
    val carb: Int = 0, // 摄取碳水 g
    val carbPercent: Int = 0,
    val energyDifference: Int = 0, // 差异
)
