package tracking

/** The tracking manager that billing is built with. */
typealias TrackingManagerImpl = kf.EventManager
