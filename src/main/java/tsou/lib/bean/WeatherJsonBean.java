package tsou.lib.bean;

/**
 * The weather of a city as the server sends it: today's weather and the city it is for.
 */
public class WeatherJsonBean {
	private Weather weather0;
	private City city;

	public Weather getWeather0() {
		return weather0;
	}

	public City getCity() {
		return city;
	}

	public static class Weather {
		private String temperature;
		private String logo;

		public String getTemperature() {
			return temperature;
		}

		/** The name of the raw icon resource of this weather. */
		public String getLogo() {
			return logo;
		}
	}

	public static class City {
		private String city;

		public String getCity() {
			return city;
		}
	}
}
