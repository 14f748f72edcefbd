package com.dratetro.dms.utils;

/**
 * Parameter name constants.
 */
public class ParameterNameConstants
{
   /**
    * Holds the empty string.
    */
   public static final String Param_Null = "";

   private ParameterNameConstants()
   {
   }
} // end of ParameterNameConstants class
