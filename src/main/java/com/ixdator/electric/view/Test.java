/*
 * Standalone demo. main converts 1.25f to a reduced fraction string with dicimalToFraction and
 * prints it. run prints the current thread name with the AtomicInteger test_i, then again after
 * setting it to 10 and after setting it to 20.
 */
package com.ixdator.electric.view;

import java.util.concurrent.atomic.AtomicInteger;

public class Test implements Runnable{
    public AtomicInteger test_i = new AtomicInteger(0);
    public static void main(String[] args) {
        Test test = new Test();
        float num = 1.25f;
        String s=  dicimalToFraction(num);
        System.out.println(s);
    }



    public static  String  dicimalToFraction(float num) {
        int n = 0;
        while (true) {
            // The number is multiplied by 10 until it is whole, counting the steps. Example: 1.25
            // → 12.5 → 125 gives n=2 and denominator 100. gcd(125,100)=25, so the result is "5/4".
            if (num == Math.floor(num)) break;
            num *= 10;
            n++;
        }
        int denominator = (int) Math.pow(10, n);
        int numerator = (int) num;
        int gcd = findGCD(numerator, denominator);
        return numerator / gcd + "/" + denominator / gcd;
    }

    private static int findGCD(int numerator, int denominator) {
        if (numerator == 0) return denominator;
        // Euclid's algorithm by recursion; a zero first argument returns the second, which ends
        // the chain.
        return findGCD(denominator % numerator, numerator);
    }


    @Override
    public void run() {
        System.out.println("当前线程"+Thread.currentThread().getName()+"     test_i == "+test_i.get());
        test_i.set(10);
        System.out.println("当前线程"+Thread.currentThread().getName()+"     test_i == "+test_i.get());
        test_i.set(20);
        System.out.println("当前线程"+Thread.currentThread().getName()+"     test_i == "+test_i.get());

    }


}
