/*
 * Spreadsheet-style payment, growth-factor, future and present value helpers built on powers of
 * one plus the rate.
 */
package com.ixvonia.renetsheets.common;

public class ExcelFormulas {

    /**
     * Example: rate 0.01, 12 payments, present value 1000, future 0, type 0 gives pvif ≈ 1.126825,
     * fvifa ≈ 12.6825 and a payment ≈ -88.85; type 1 divides that by 1.01.
     */
    public static double pmt(double rate_per_period, double number_of_payments, double present_value, double future_value, double type) {
        double pM = (future_value + present_value * pvif(rate_per_period, number_of_payments)) / ((1 + rate_per_period * (type)) * fvifa(rate_per_period, number_of_payments));
        return -pM;
    }

    public static double pvif(double rate, double nper) {
        return pow1p(rate, nper);
    }

    public static double pow1p(double x, double y) {
        double mathAbs = StrictMath.abs(x);
        // Computes (1+x)^y, through pow when |x| exceeds 0.5 and through exp and log otherwise.
        return (mathAbs > 0.5 ? StrictMath.pow(x + 1.0, y) : Math.exp(Math.log(x + 1.0) * y));
    }

    public static double pow1pm1(double x, double y) {
        return (x <= -1.0 ? StrictMath.pow(x + 1.0, y) : Math.exp(Math.log(x + 1.0) * y)) - 1.0;
    }

    public static double fvifa(double rate, double nper) {
        // With a zero rate the factor is simply nper.
        return rate != 0.0 ? pow1pm1(rate, nper) / rate : nper;
    }

    public static double fv(double r, int n, double m, double pmt) {
        double res = 0.0;
        for (int x = 1; x <= n; x++) {
            res += m / StrictMath.pow((1 + r), x);
            res -= pmt;
        }
        return res;
    }

    /**
     * Returns -m times the annuity factor, which is n when r is 0: r 0.01, n 12, m 88.85 gives ≈
     * -1000.
     */
    public static double pv(double r, int n, double m) {
        boolean isR0 = r == 0 ? true : false;
        double res = 0.0;
        if (isR0) {
            res = n;
        } else {
            res = (1 - StrictMath.pow(1 + r, -n)) / r;
        }

        return -m * res;
    }
}
