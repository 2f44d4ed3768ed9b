// Stand-in for AndEngine's PhysicsConnectorManager: the connectors.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;

import org.anddev.andengine.entity.shape.Shape;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
	public Body findBodyByShape(Shape pShape) {
		for(PhysicsConnector physicsConnector : this) {
			if(physicsConnector.mShape == pShape) {
				return physicsConnector.mBody;
			}
		}
		return null;
	}
}
