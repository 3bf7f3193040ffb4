/*
 * Strategy ids run from 0 to 4, and the factory turns an id into a strategy object by loading a
 * named class through reflection. Only STRATEGY_BLS and STRATEGY_FLEXLM map to a class. Every
 * other id, including NONE, SERIAL, LS and unknown values, yields null rather than an error.
 * Loading or construction failures become CLASS_LOADING_PROBLEM.
 */
package com.tormevo.sanctuary.c8;

import java.lang.reflect.Constructor;

/**
 Defines a strategy interface for updating various types of licenses
 */
public interface ILicenseUpdateStrategy extends ILicenseUpdateManager
{
	public static final int
		STRATEGY_NONE=0,
		STRATEGY_SERIAL=1,
		STRATEGY_BLS=2,
		STRATEGY_FLEXLM=3,
		STRATEGY_LS=4;
	
	public int getStrategyType();

	public static class StrategyFactory
	{
		private static final String
			BELISE_CLASS_NAME="com.tormevo.sanctuary.el.belise.BeliseLicenseUpdateStrategy",
			FLEXLM_CLASS_NAME="com.tormevo.sanctuary.el.flexlm.FlexLicenseUpdateStrategy";
		
		public static ILicenseUpdateStrategy create(int strategy)
			throws SanctException
		{
			return instantiate(strategy);
		}
		
		private static String getClassName(int strategy)
		{
			// For example, create(2) loads the Belise class, while create(4) falls through and
			// gets null.
			switch(strategy)
				{
				case STRATEGY_BLS:
					return BELISE_CLASS_NAME;
				
				case STRATEGY_FLEXLM:
					return FLEXLM_CLASS_NAME;
				}
					
			return null;		
		}
		
		private static ILicenseUpdateStrategy instantiate(int strategy)
			throws SanctException
		{
			try
				{
				String className=getClassName(strategy);
				
				// This null check sits inside the try, so an unmapped id returns null and never
				// reaches the reflective calls.
				if(className==null)
					{
					return null;
					}
				
				Class cls=Class.forName(className);

				cls=cls.asSubclass(ILicenseUpdateStrategy.class);
				
				Constructor ctor=cls.getConstructor();
				
				return (ILicenseUpdateStrategy)ctor.newInstance();
				}
			catch(Throwable t)
				{
				throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
				}
		}		
	}	
}
