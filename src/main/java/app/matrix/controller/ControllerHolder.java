package app.matrix.controller;

import app.matrix.update.MatrixController;

import j.o.a.a;

public abstract class ControllerHolder
{
  public final a<MatrixController> controllerProvider;

  /**
   * Asks the provider on every call; the controller is not cached here.
   */
  public final MatrixController getController() {
    return controllerProvider.a();
  }

  public ControllerHolder(final a<MatrixController> controllerProvider) {
    super();
    this.controllerProvider = controllerProvider;
  }
}
