/*
 * Converts a decimal to a reduced fraction string, and computes greatest common divisors and least
 * common multiples with Euclid's method.
 */
package com.ixdator.electric.utils

class MathUtil {

    /**
     * 小数转分数
     * @param num 传入小数
     * @return 分母:分子格式字符串 e.g:"5:3"
     */
    fun dicimalToFraction(num: Float):String {
        var dicimal = num
        // 根据小数位数计算分母
        var count = 0
        // Example: 1.5 becomes 15 after one step, so the denominator is 10. The GCD of 15 and 10
        // is 5, which gives "2:3".
        while (dicimal.toDouble() != Math.floor(dicimal.toDouble())) {
            dicimal *= 10
            count++
        }
        val denominator = Math.pow(10.0, count.toDouble()).toInt()
        val numerator = dicimal.toInt()
        // 寻找最大公约数
        val GCD = findGCD(numerator, denominator)
        // 约分
        return "${denominator / GCD}:${numerator / GCD}"
    }

    /**
     * 辗转相除法求最大公约数
     */
    private fun findGCD(a: Int, b: Int): Int {
        return if (a != 0) findGCD(b % a, a) else b
    }

    /**
     * 求最小公倍数
     */
     fun leastCommonMultiple(num: Int, num2: Int): Int {
         return num * num2 / findGCD(num, num2)
    }

}
