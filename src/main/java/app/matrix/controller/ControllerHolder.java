/*
 * Base for holders that reach a MatrixController lazily: each getController call invokes the
 * stored provider again, so the controller is never cached here.
 */
package app.matrix.controller;

import app.matrix.update.MatrixController;

import kotlin.jvm.functions.Function0;

public abstract class ControllerHolder
{
  public final Function0<MatrixController> controllerProvider;

  public final MatrixController getController() {
    return controllerProvider.invoke();
  }

  public ControllerHolder(final Function0<MatrixController> controllerProvider) {
    super();
    this.controllerProvider = controllerProvider;
  }
}
