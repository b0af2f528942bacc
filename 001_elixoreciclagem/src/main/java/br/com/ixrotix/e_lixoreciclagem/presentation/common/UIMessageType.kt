/*
 * Message kinds, passed along with the text when a status is shown.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.common

enum class UIMessageType { SUCCESS, WARNING, ERROR, INFO }
