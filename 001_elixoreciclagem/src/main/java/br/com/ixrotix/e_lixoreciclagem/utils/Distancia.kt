package br.com.ixrotix.e_lixoreciclagem.utils

import android.location.Location
import br.com.ixrotix.e_lixoreciclagem.domain.model.Localizacao

/** The straight-line distance from (latitude, longitude) to this place, as shown: "1,2 km". */
fun Localizacao.distanciaDe(latitude: Double, longitude: Double): String {
    val metros = FloatArray(1)
    Location.distanceBetween(latitude, longitude, this.latitude, this.longitude, metros)
    return "%.1f km".format(metros[0] / 1000)
}
