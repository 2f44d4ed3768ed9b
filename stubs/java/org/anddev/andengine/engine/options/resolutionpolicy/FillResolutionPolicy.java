// Stand-in for AndEngine's FillResolutionPolicy; keeps nothing.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
