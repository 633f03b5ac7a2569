/*
 * Arithmetic on doubles routed through BigDecimal. Each method converts both operands with
 * Double.toString, computes in decimal, and converts the result back to a double. Working from the
 * decimal string makes 0.1 plus 0.2 give 0.3, where plain double addition gives
 * 0.30000000000000004.
 */
package net.landarex.club.task.utils;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Decimal arithmetic helpers based on BigDecimal.
 */
public class MathUtil {
    
    /**
     * Add operation
     */
    public static double doubleAddDouble(double first, double second)
    {
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly 0.1. NaN or
        // infinite inputs make the BigDecimal constructor throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(first));  
        BigDecimal b2 = new BigDecimal(Double.toString(second));  
        return b1.add(b2).doubleValue();  

    }


    /**
     * Subtract operation
     */
    public static double doubleASubDouble(double first, double second)
    {
        BigDecimal b1 = new BigDecimal(Double.toString(first));  
        BigDecimal b2 = new BigDecimal(Double.toString(second));  
        return b1.subtract(b2).doubleValue();  

    }


    /**
     * Multiply operation
     */
    public static double doubleAndDouble(double first, double second)
    {
        BigDecimal b1 = new BigDecimal(Double.toString(first));  
        BigDecimal b2 = new BigDecimal(Double.toString(second));  
        // The exact product is rounded once by doubleValue, so 1.1 times 3 gives 3.3, not
        // 3.3000000000000003.
        return b1.multiply(b2).doubleValue(); 
    }

    
    /**
     * Divide operation
     */
    public static double doubleDivDouble(double first, double second)
    {
        BigDecimal b1 = new BigDecimal(Double.toString(first));  
        BigDecimal b2 = new BigDecimal(Double.toString(second));  
        /** 
         * divide一个参数的方法在 如果不能整除的情况下，会抛java.lang.ArithmeticException 
         */  
        return b1.divide(b2, MathContext.DECIMAL128).doubleValue();

    }
 

    /**
     * Divide operation, precision settable
     */
    public static double divByScale(double first, double second,int scale)
    {
        // A scale of zero is allowed and keeps only the integer part of the quotient.
        if(scale < 0)  
        {  
            throw new IllegalArgumentException("The scale must be a positive integer or zero");  
        }
        else
        {
            BigDecimal b1 = new BigDecimal(Double.toString(first));
            BigDecimal b2 = new BigDecimal(Double.toString(second));
            
            // ROUND_FLOOR rounds toward negative infinity at the given scale: 10 divided by 3 at
            // scale 2 gives 3.33, while -10 divided by 3 gives -3.34.
            return b1.divide(b2, scale, BigDecimal.ROUND_FLOOR).doubleValue();
        }
        
    }
}
