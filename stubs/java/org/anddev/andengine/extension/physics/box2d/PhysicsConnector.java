// Stand-in for AndEngine's PhysicsConnector: a shape and its body.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.shape.Shape;

public class PhysicsConnector {
	final Shape mShape;
	final Body mBody;

	/**
	 * The flags are ignored; AndEngine's connector moves the shape with its body.
	 */
	public PhysicsConnector(Shape pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation, boolean pUpdateLinearVelocity, boolean pUpdateAngularVelocity) {
		mShape = pShape;
		mBody = pBody;
	}
}
