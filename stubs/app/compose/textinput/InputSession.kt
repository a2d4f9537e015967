// Stand-in for Compose UI's text input session with the platform's keyboard: closing it ends the input.
package app.compose.textinput

interface InputSession {
  fun close()
}
