// Stand-in for AndEngine's Layer: its entities in order.
package org.anddev.andengine.entity.layer;

import java.util.ArrayList;

import org.anddev.andengine.entity.shape.Shape;

public class Layer extends ArrayList<Shape> {
	public void addEntity(Shape pEntity) {
		add(pEntity);
	}
}
