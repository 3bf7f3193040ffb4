package com.tormevo.sanctuary.c8;

import java.net.URL;

/**
 * A class loader that is isolated from the application loader. All classes loaded will
 * be encapsulated in this loader and not accessible by other loaders.
 */
final class SanctIsolatedClassLoader
		extends SanctClassLoader
{
    // Constructors.
    //-------------------------------------------------------------------------
	
    SanctIsolatedClassLoader(URL[] pURLs, ClassLoader pParent)
    {
        super(pURLs, pParent);
    }
   
    SanctIsolatedClassLoader(URL[] pURLs)
    {
        super(pURLs);
    }
    
    // Public methods.
    //-------------------------------------------------------------------------    
    
    /**
     * Modified from URLClassLoader to load from local before trying to
     * delegate to system or application loaders.
     * 
     * @see java.lang.ClassLoader#loadClass(java.lang.String, boolean)
     */
    public synchronized Class loadClass(String pName, boolean pLinkIt)
		    throws ClassNotFoundException
    {
    	// Child-first lookup: classes that do not start with delegatedPrefix are searched in this
    	// loader's URLs before the parent. Local copies therefore shadow the parent's.
    	Class c;

    	// Check if the class has already been loaded.
    	if ((c = findLoadedClass(pName)) != null)
        {
	    	if (pLinkIt)
            {
			    resolveClass(c);
		    }
	    	
	    	return c;
    	}

	    // Check if a security manager exists and, if so, make sure we can
	    // load new classes.
	    SecurityManager sm = System.getSecurityManager();
	    
	    if (sm != null)
        {
		    int i = pName.lastIndexOf ('.');
		    
		    // A class in the default package has no package name to check.
		    if (i != -1)
            {
			    sm.checkPackageAccess(pName.substring(0,i));
		    }
	    }
	    
	    // Check if this class should be delegated.
	    if ((delegatedPrefix != null) && (pName.startsWith(delegatedPrefix)))
        {
	    	 // Try to find the class in ancestors.
	    	 // This occurs via regular class loading approach.
	     }
	     else
	     {
	    	 // A ClassNotFoundException here is not fatal; the parent chain below still gets a
	    	 // try.
	    	 try
             {
	    		 // Try to find the class in this class loader.
	    		 c = findClass(pName);
			    
	    		 if (c != null)
                 {
	    			 if (pLinkIt)
                     {
	    				 resolveClass(c);
	    			 }
				    
	    			 return c;
	    		 }
	    	 }
             catch (ClassNotFoundException cnfe)
             {
	    		 // Fall through to allow ancestors to try.
	    	 }
	     }

		// Try to find the class in ancestors.
		ClassLoader cl = getParent();
		
		// A null parent means the bootstrap loader, so lookup falls back to the system class
		// loader.
		if (cl == null)
        {
			cl = getSystemClassLoader();
		}
		
        // If the parent cannot find the class, its ClassNotFoundException propagates to the caller
        // from here.
        c = cl.loadClass(pName);
		
		if (c != null)
        {
			if (pLinkIt)
            {
				resolveClass(c);
			}
			
			return c;
		}

		// Couldn't find the class.
		throw new ClassNotFoundException(pName);
    }
}
