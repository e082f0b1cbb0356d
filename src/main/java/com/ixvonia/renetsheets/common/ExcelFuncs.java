/*
 * Spreadsheet-style time-value-of-money functions. pmt and fv give the level payment and the
 * remaining balance, and ipmt takes a period's interest by running fv up to the previous period
 * with pmt's payment, leaving the rest to ppmt as principal. pv discounts payments and a final
 * value, and three rent helpers give a payment, a period count and a loan amount with positive
 * signs. RATE solves for the rate by Newton's method in rateIteration and retries with scaled
 * guesses when an attempt returns 0.0.
 */
package com.ixvonia.renetsheets.common;

public class ExcelFuncs {

    /**
     * With q = (1+rate)^n the end-of-period payment is -(pv*q + fv)*rate/(q-1). Example: rate 0.01, n 12, pv
     * 1000, fv 0 gives q ≈ 1.126825 and a payment ≈ -88.85.
     */
    public static double pmt(double ratePerPeriod, double numberOfPayments, double presentValue, double futureValue, double type) {
        double q = StrictMath.pow(1 + ratePerPeriod, numberOfPayments);
        // With no interest the payments split pv plus fv evenly: pv 1200, fv 0 and 12 payments
        // give -100.
        if (ratePerPeriod == 0) return -(presentValue + futureValue) / numberOfPayments;
        // For type 1 each payment falls one period earlier, so the end-of-period payment is
        // divided by 1 + rate.
        return -(presentValue * q + futureValue) * (ratePerPeriod / ((q - 1) * (type == 1 ? 1 + ratePerPeriod : 1)) );
    }

    /**
     * For type 0 the result is -(pv*q + pmt*(q-1)/rate). Example: rate 0.01, n 12, pmt -88.85, pv 1000 gives ≈ 0,
     * the balance after the last payment.
     */
    public static double fv(double rate, double nper, double pmt, double pv, double type) {
        double q = StrictMath.pow(1 + rate, nper);
        // A zero rate leaves only the sum of pv and the payments, negated.
        if (rate == 0) return -(pv + pmt * nper);
        return -(pv * q + pmt * (type == 1 ? 1 + rate : 1) * (q - 1) / rate);
    }

    public static double ipmt(double rate, double per, double nper, double pv, double fv, double type) {
        // A payment due at the start of the first period meets no accrued interest, so its
        // interest part is 0.
        if (type == 1 && per == 1) return 0;
        // Interest for period per is the balance after per - 1 periods times the rate: rate 0.01,
        // nper 12, pv 1000, per 1 gives fv -1000 and interest -10.
        double ipmt = fv(rate, per - 1, pmt(rate, nper, pv, fv, type), pv, type) * rate;

        // return value depending on payment type
        return (type == 1) ? ipmt / (1 + rate) : ipmt;

    }

    public static double ppmt(double rate, double per, double nper, double pv, double fv, double type) {
        // Principal is the payment less its interest: for the same loan at per 1, -88.85 - (-10) =
        // -78.85.
        return pmt(rate, nper, pv, fv, type) - ipmt(rate, per, nper, pv, fv, type);
    }

    public static double pv(double ratePerPeriod, double numberOfPayments, double PMT, double futureValue, double type) {
        double presentValue;
        // Any type other than 0 takes the payments-at-start branch.
        if(type == 0){
            // Example: rate 0.01, 12 payments of -88.85, fv 0 gives 88.85 × 11.2551 ≈ 1000.
            presentValue = -PMT * (ratePerPeriod == 0 ? numberOfPayments : (1 - StrictMath.pow(1 + ratePerPeriod, -numberOfPayments)) / ratePerPeriod);
            presentValue = presentValue - futureValue * StrictMath.pow(1 + ratePerPeriod, -numberOfPayments);
        }else{
            // The extra (1 + rate) factor moves each payment one period earlier.
            double q = ratePerPeriod == 0 ? numberOfPayments : (1 - StrictMath.pow((1 + ratePerPeriod), -numberOfPayments)) * (1 + ratePerPeriod) / ratePerPeriod;
            presentValue = -PMT * q;
            presentValue = presentValue - futureValue * StrictMath.pow(1 + ratePerPeriod, -numberOfPayments);
        }

        return presentValue;
    }

    public static double MonthlyPayment(double rentPercentage, double duration, double cityRent) {
        // Level payment on principal cityRent at rate rentPercentage over duration periods,
        // positive: 1000, 0.01, 12 gives ≈ 88.85, while a rate of 0 yields 0/0, which is NaN.
        double monthlyRent = cityRent * rentPercentage * StrictMath.pow(1 + rentPercentage, duration) / (StrictMath.pow(1 + rentPercentage, duration) - 1);
        return monthlyRent;
    }

    public static double Terms(double rentPercentage, double monthRentPayment, double rentPrice) {
        // Solves for the period count with the second argument acting as the balance and the third
        // as the payment: Terms(0.01, 1000, 88.85) ≈ 12. A payment not above rate times balance
        // gives NaN or infinity.
        double total_month = Math.log10(rentPrice / ( rentPrice - rentPercentage * monthRentPayment)) / Math.log10(1 + rentPercentage);
        return total_month;
    }

    public static double LoanAmount(double rentPercentage, double total_month, double monthly_payment) {
        // Inverse of MonthlyPayment: LoanAmount(0.01, 12, 88.85) ≈ 1000.
        double loanAmount = monthly_payment *  (StrictMath.pow(1 + rentPercentage, total_month) - 1) / (rentPercentage * StrictMath.pow(1 + rentPercentage, total_month));
        return loanAmount;
    }

    //Rate code: Newton's method, returns 0 when it does not converge to a rate above -1
    public static double rateIteration(double paymentPeriods, double paymentAmount,double presentValue, double futureValue, boolean isDue, double predictedInterestRate){
        // Finds r where pv·(1+r)^n + pmt·A(r) + balance = 0, with A(r) = ((1+r)^n − 1)/r and
        // balance starting as fv.
        double balance = futureValue;
        // For payments at period start, moving one payment from the final balance into present
        // value turns the due form into the ordinary one, since pmt·(1+r)·A = pmt·A + pmt·(1+r)^n
        // − pmt.
        if(isDue){
            balance -= paymentAmount;
            presentValue += paymentAmount;
        }
        boolean exit = false;
        //Rate has to stay above -1
        boolean isRateValid = true;
        int iterationCount = 0, maxIterations = 150;
        //Check for nPer a int
        if(paymentPeriods == Math.round(paymentPeriods)){
            //NewtonsMethod
            while(!exit && iterationCount < maxIterations){

                //Initialize values change to 1 plus it
                double paymentModifier = predictedInterestRate + 1;
                //get pow
                double power = StrictMath.pow(paymentModifier, paymentPeriods - 1);
                double xPower = paymentModifier * power, power2, annuity;
                if (predictedInterestRate == 0.00){
                    // At r = 0 the annuity is n and its derivative is n(n−1)/2, the limits of the
                    // general formulas.
                    power2 = paymentPeriods * (paymentPeriods - 1) / 2.0;
                    annuity = paymentPeriods;
                }
                else{
                    annuity = (xPower - 1) / predictedInterestRate;
                    // power2 is dA/dr, combined with pv·n·(1+r)^(n−1) to form the derivative
                    // yPrime.
                    power2 = paymentPeriods * power / predictedInterestRate - annuity / predictedInterestRate;
                }
                // payment is f(r): for n 12, pmt -88.85, pv 1000, fv 0 and a start near 0.01, the
                // steps settle at ≈ 0.01.
                double payment = xPower * presentValue + balance + annuity * paymentAmount;

                //Time to get the y and z
                double yPrime = presentValue * paymentPeriods * power + paymentAmount * power2;

                //Handle small payment values
                if (Math.abs(payment) < 1e-14) {
                    exit = true;
                    continue;
                }
                // A zero derivative cannot be divided by, so the guess is nudged up by 1.1e-7
                // instead of taking a Newton step.
                double interestRateIteration;
                //YPrime could break it
                if (yPrime == 0.00)
                    interestRateIteration = predictedInterestRate + 0.00000011;
                else
                    interestRateIteration = predictedInterestRate - payment / yPrime;
                //End iteration stuff
                iterationCount++;

                //Both are same
                if (Math.abs(interestRateIteration - predictedInterestRate) < 1e-07)
                    exit = true;
                //Override
                predictedInterestRate = interestRateIteration;
            }
            // A final rate at or below -1, or NaN, fails this test and makes the result 0.0.
            if (!(predictedInterestRate > -1)) {
                isRateValid = false;
            }
        }else{
            if (predictedInterestRate < -1) {
                // A start below -1 is raised to -1 so the first powers have a non-negative base.
                predictedInterestRate = -1;
            }
            while(isRateValid && !exit && iterationCount < maxIterations){
                double annuity, power2;
                if (predictedInterestRate == 0.00){
                    annuity = paymentPeriods;
                    power2 = (paymentPeriods - 1) * paymentPeriods / 2.0;
                }
                else{
                    annuity = (StrictMath.pow(predictedInterestRate + 1, paymentPeriods) - 1) / predictedInterestRate;
                    power2 = StrictMath.pow(predictedInterestRate + 1, paymentPeriods - 1) * paymentPeriods / predictedInterestRate - annuity / predictedInterestRate;
                }
                double paymentModifier = predictedInterestRate + 1;
                double payment = balance + StrictMath.pow(paymentModifier, paymentPeriods) * presentValue + annuity * paymentAmount;
                double yPrime = presentValue * paymentPeriods * StrictMath.pow(paymentModifier, paymentPeriods - 1) + paymentAmount * power2;

                //Handle small payment values
                if (Math.abs(payment) < 1e-14) {
                    exit = true;
                    continue;
                }
                double interestRateIteration;
                //YPrime could break it
                if (yPrime == 0.00)
                    interestRateIteration = predictedInterestRate + 0.00000011;
                else
                    interestRateIteration = predictedInterestRate - payment / yPrime;
                iterationCount++;

                //Both are same
                if (Math.abs(interestRateIteration - predictedInterestRate) < 1e-07)
                    exit = true;
                // A step below -1 ends the loop with the rate marked invalid.
                isRateValid = interestRateIteration >= -1;
                predictedInterestRate = interestRateIteration;
            }
        }

        // A run that hits 150 iterations without a small enough f or step has exit false and so
        // also falls through to 0.0.
        if (isRateValid && exit) {
            return predictedInterestRate;
        }
        return 0.0;
    }

    /**
     * Spreadsheet-style RATE. A non-positive period count returns 0.0, and any nonzero type means
     * payments are due at period start. A 0.0 from the first attempt with a nonzero guess triggers retries.
     */
    public static double RATE(double paymentPeriods, double paymentAmount,double balance, double futureValue, double type, double predictedInterestRate) {
        boolean isDue = (0 != type);
        //Error Values
        double errNum = 0.0;
        //Rate check
        double rate = predictedInterestRate;
        if(paymentPeriods <= 0){
            return errNum;
        }else{
            rate = rateIteration(paymentPeriods, paymentAmount, balance, futureValue,isDue, rate);
            if(rate != 0){
                return rate;
            }else{
                // A zero guess gets no retries, since every scaled guess would also be 0.
                if(predictedInterestRate != 0){
                    // Each round tries i times the guess, then the guess divided by i, for i from
                    // 2 to 10, up to 18 more runs: guess 0.01 tries 0.02, 0.005, 0.03, 0.00333 and
                    // so on.
                    for(int i = 2; i <= 10; i++){
                        double guess = i * predictedInterestRate;
                        rate = rateIteration(paymentPeriods, paymentAmount, balance, futureValue,isDue, guess);
                        //Check for exit
                        if(rate != 0)
                            return rate;
                        //Check and divide again
                        guess = predictedInterestRate / i;
                        rate = rateIteration(paymentPeriods, paymentAmount, balance, futureValue,isDue, guess);
                        if(rate != 0)
                            return rate;
                    }
                }
            }
        }
        return errNum;
    }
}
