// Keeps the name that the merged actions give an effect's undo (app.dispatch2.DisposeAction).
package effects

typealias DisposeAction = app.dispatch2.DisposeAction
