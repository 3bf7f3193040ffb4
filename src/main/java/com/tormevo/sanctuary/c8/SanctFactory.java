package com.tormevo.sanctuary.c8;

import java.net.URL;

/**
 * <p>Title: Sanctuary Factory</p>
 * <p>Description: Factory for all Sanctuary classes.</p>
 */
public final class SanctFactory
{
    private final static String slipManagerClass =
        "com.tormevo.sanctuary.lm.mgr.SlipManager";

    // L&M non-static fields
    private Object lock = new Object();
    /**
     * Created once per factory; later creation calls keep the first loader and ignore their
     * parameters.
     */
    private ClassLoader classLoader = null;

    // L&M static fields
    private final static String slipManagerSingletonClass =
"com.tormevo.sanctuary.lm.mgr.SlipManagerSingleton";
    /**
     * The singleton is static and shared by all factories, so the first factory that asks for it
     * decides which loader creates it.
     */
    private static Object singletonLock = new Object();
    private static Object singleton = null;


    /**
     * <p>Description: Constructs the Sanctuary factory object. Constructing a
     *                 SanctFactory object triggers the loading of the internal
     *                 class loader object, using this class's loader as
     *                 parent.</p>
     * @param paths An array of URLs that determines the source from which
     *              classes are loaded
     */
    public SanctFactory(URL[] paths) {
      createClassLoader(paths);
    }

    /**
     * <p>Description: Constructs the Sanctuary factory object. Constructing a
     *                 SanctFactory object triggers the loading of the internal
     *                 class loader object.
     * @param paths An array of URLs that determines the source from which
     *              classes are loaded
     * @param parent A ClassLoader object that is the parent of the new class
     *               loader
     */
    public SanctFactory(URL[] paths, ClassLoader parent) {
      createClassLoader(paths, parent);
    }


    /**
     * <p>Description: Creates an internal class loader to use to load licensing
     *                 classes. If a class loader object has already been
     *                 created then the new parameters are ignored.
     * @param paths An array of URLs that determines the source from which
     *              classes are loaded
     */
    private void createClassLoader(URL[] paths) {
      createClassLoader(paths, getClass().getClassLoader());
    }

    /**
     * <p>Description: Creates an internal class loader to use to load licensing
     *                 classes. If a class loader object has already been
     *                 created then the new parameters are ignored.
     * @param paths An array of URLs that determines the source from which
     *              classes are loaded
     * @param parent A ClassLoader object that is the parent of the new class
     *               loader
     * @return A ClassLoader used to load Sanctuary licensing classes
     */
    private ClassLoader createClassLoader(URL[] paths, ClassLoader parent) {
      synchronized(lock) {
        if(classLoader == null) {
          // An isolated loader over the paths and the parent; classes of this class's package
          // are delegated to the parent, so the API types stay shared.
          classLoader =
            SanctClassLoader.create(paths, parent, packageName(getClass()));
        }
      }
      return classLoader;
    }

    /**
     * <p>Description: Loads the class by name and creates a new instance.</p>
     * @param className The class used to create the new instance
     * @return A new instance of the class or null if no class was returned
     * @exception SanctException if the class could not be loaded or instantiated
     */
    private Object loadInstance(String className) throws SanctException {
      Object instance = null;
      // Loading and instantiation run under the same lock as loader creation, so concurrent calls
      // on one factory run one at a time.
      synchronized(lock) {
        if(classLoader == null) {
          throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
        }
        try {
          Class c = classLoader.loadClass(className);
          if (c != null) {
        	instance = c.newInstance();
          }
        } catch(Throwable t) {
          // Any failure, such as a missing no-argument constructor or a linkage error, is reported
          // only as CLASS_LOADING_PROBLEM.
          throw new SanctException(SanctException.CLASS_LOADING_PROBLEM);
        }
      }
      return instance;
    }

    /**
     * <p>Description: Creates a SlipLicenseManager interface object.</p>
     * @return An implementation of the {@link SanctLicenseManager} interface
     * @exception SanctException if the class could not be loaded
     */
    public SanctLicenseManager newLicenseManagerInstance() throws SanctException {
      // Gives a new instance on every call, the same as getLicenseManagerInstance(false).
      return (SanctLicenseManager)loadInstance(slipManagerClass);
    }

    /**
     * <p>Description: Returns the package name of the given class.</p>
     * @param c The class whose package name is determined
     * @return The package name of the class
     */
    private static String packageName(Class c) {
      String className = c.getName();
      // Throws for a class in the default package, since lastIndexOf then returns -1.
      return className.substring(0, className.lastIndexOf('.'));
    }


    /**
     * <p>Description: Returns a new license manager, or the shared singleton
     *                 license manager when requested.</p>
     * @param isSingleton whether the shared singleton is returned
     * @return A license manager object
     * @exception SanctException if the class could not be loaded
     */
    public SanctLicenseManager getLicenseManagerInstance(boolean isSingleton)
      throws SanctException {
      if (!isSingleton) {
        return (SanctLicenseManager)loadInstance(slipManagerClass);
      }
      synchronized(singletonLock) {
        // Created lazily under singletonLock. A failed load throws and leaves singleton null, so
        // the next call tries again.
        if (singleton == null) {
          singleton = loadInstance(slipManagerSingletonClass);
        }
        return (SanctLicenseManager)singleton;
      }
    }
}
